// Shortened name of dagger.internal.Provider (a javax.inject.Provider): get keeps its name.
package S5;

public interface b_2 extends dagger.internal.Provider<Object> {
}
