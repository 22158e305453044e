// Stand-in for Google measurement's name mapping (play-services-measurement is not served): replaceName gives the target
// name of a source name (sourceNames / targetNames by position), or null.
package app.measurement;

public final class ApiProvider {
    public static final String[] sourceNames = {};
    public static final String[] targetNames = {};

    private ApiProvider() {
    }

    public static String replaceName(String name, String[] sources, String[] targets) {
        for (int i = 0; i < Math.min(sources.length, targets.length); i++) {
            if (sources[i].equals(name)) {
                return targets[i];
            }
        }
        return null;
    }
}
