// Stand-in for play-services-base's BaseGmsClient (its service connection is internal): t = getService.
package b3;

public class e_2 {
    public Object service;

    public Object t() {
        return service;
    }
}
