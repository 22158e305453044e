// Stand-in for Google measurement's consent source (play-services-measurement is not served): where a consent setting
// came from, with the one-letter code the consent string writes.
package app.measurement;

public enum ConsentSource {
    UNSET('0'), API('1'), MANIFEST('2'), INITIALIZATION('3'), TCF('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
