package remote.dto.models;

/**
 * One of the driver's bank transactions (BankDetailsResult.transactions), as TransactionListModelSerializer reads
 * and writes it: the payment's id, date ("yyyy-MM-dd"), amount, whether it went through, its description, whether
 * the driver paid it, and its method (Online, CardToCard, DepositToAccount, Cash).
 */
public final class PaymentItem {
    public final String paymentId;
    public final String paymentDate;
    public final String paymentValue;
    public final boolean paymentIsDone;
    public final String paymentDesc;
    public final boolean isPayer;
    public final String paymentType;

    /** As the serializer builds it: seen marks the fields read (all seven, 127, are required). */
    public PaymentItem(int seen, String paymentId, String paymentDate, String paymentValue, boolean paymentIsDone,
                       String paymentDesc, boolean isPayer, String paymentType) {
        if ((seen & 127) != 127) {
            v8.a0_2.i(seen, 127, TransactionListModelSerializer.descriptor);
        }
        this.paymentId = paymentId;
        this.paymentDate = paymentDate;
        this.paymentValue = paymentValue;
        this.paymentIsDone = paymentIsDone;
        this.paymentDesc = paymentDesc;
        this.isPayer = isPayer;
        this.paymentType = paymentType;
    }
}
