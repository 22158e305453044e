// Stands for kotlinx.coroutines.internal.Symbol (internal to kotlinx-coroutines, so it can't be named): a marker
// object compared by identity; kind is the merged class's kind, shown by toString.
package symbols;

public final class Symbol {
    public final int kind;

    public Symbol(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + kind + ">";
    }
}
