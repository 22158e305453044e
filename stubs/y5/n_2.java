// Shortened name of Gson's ObjectConstructor: h = construct.
package y5;

public interface n_2 {
    Object h();
}
