// Stand-in for Google measurement's user property name rules (play-services-measurement is not served): validator, the
// rule set TaggedDelegate's user-property kind reads before it checks a name.
package connector;

public final class NameRules {
    public static final NameRules validator = new NameRules();

    private NameRules() {
    }
}
