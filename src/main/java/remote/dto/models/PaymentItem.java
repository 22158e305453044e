package remote.dto.models;

/**
 * One of the driver's bank transactions (BankDetailsResult.transactions), as TransactionListModelSerializer reads
 * and writes it (paymentId, paymentDate, paymentValue, paymentIsDone, paymentDesc, isPayer, paymentType), under the
 * names the bank screen's rows (PaymentAdapter) read: the payment's id (title), date ("yyyy-MM-dd"), amount, whether
 * it went through (success), its description, whether the driver paid it (pending), and its method (Online,
 * CardToCard, DepositToAccount, Cash).
 */
public final class PaymentItem {
    /** The DTO's serializer holder, as every DTO has one (TransactionListModelCompanion.serializer()). */
    public static final TransactionListModelCompanion Companion = new TransactionListModelCompanion();

    public final String title;
    public final String date;
    public final String amount;
    public final boolean success;
    public final String description;
    public final boolean pending;
    public final String method;

    /** As the serializer builds it: seen marks the fields read (all seven, 127, are required). */
    public PaymentItem(int seen, String paymentId, String paymentDate, String paymentValue, boolean paymentIsDone,
                       String paymentDesc, boolean isPayer, String paymentType) {
        if ((seen & 127) != 127) {
            v8.a0_2.i(seen, 127, TransactionListModelSerializer.descriptor);
        }
        this.title = paymentId;
        this.date = paymentDate;
        this.amount = paymentValue;
        this.success = paymentIsDone;
        this.description = paymentDesc;
        this.pending = isPayer;
        this.method = paymentType;
    }
}
