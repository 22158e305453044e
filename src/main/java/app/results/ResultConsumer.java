package app.results;

/** A result callback under the app's name (SupportRefreshListener's accept hands the result to its SupportTarget). */
public interface ResultConsumer {
    void accept(Object result);
}
