// Stand-in for an interface R8 merged into DelegatingHandler (its members not served): n = play-services' RemoteCall.accept
// (client, task source), as the location settings kind implements it.
package k2;

public interface C_2 {
    void n(Object client, Object taskSource);
}
