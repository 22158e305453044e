// Stand-in for play-services-location's internal client (not public API), a BaseGmsClient.
package r3;

public class h_2 extends b3.e_2 {
}
