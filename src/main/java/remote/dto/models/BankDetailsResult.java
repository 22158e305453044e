/*
 * Carries a card number, a Shaba number and a list of transactions. BankDetailsResultSerializer
 * builds instances through the mask-checked constructor. childSerializers supplies the list
 * serializer at index 2, which the serializer reuses for the transactions element; the two string
 * slots stay null.
 */
package remote.dto.models;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@r8.f_2
public final class BankDetailsResult {
    public final String bankCardNo;
    public final String bankShabaNo;
    public final List transactions;
    public static final BankDetailsResultCompanion Companion = new BankDetailsResultCompanion();
    /**
     * One slot per element index, and only slot 2 is filled. It holds a list serializer whose
     * items use TransactionListModelSerializer.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = new kotlinx.serialization.KSerializer[]{null, null, kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(TransactionListModelSerializer.INSTANCE)};

    /**
     * Checks the card number first, then the Shaba number, then the list. Intrinsics.areEqual
     * treats two nulls as equal at each step.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BankDetailsResult)) return false;

        BankDetailsResult that = (BankDetailsResult) other;

        // Compare bankCardNo
        if (!Intrinsics.areEqual(this.bankCardNo, that.bankCardNo)) return false;

        // Compare bankShabaNo
        if (!Intrinsics.areEqual(this.bankShabaNo, that.bankShabaNo)) return false;

        // Compare transactions
        return Intrinsics.areEqual(this.transactions, that.transactions);
    }

    @Override
    public int hashCode() {
        // Each null string hashes as 0, and every step multiplies by 31. For example, card hash c
        // and Shaba hash s give (c*31 + s)*31 + the list hash.
        int result = (bankCardNo == null) ? 0 : bankCardNo.hashCode(); // Handle null
        int shifted = result * 31;
        int shabaHash = (bankShabaNo == null) ? 0 : bankShabaNo.hashCode(); // Handle null
        result = shifted + shabaHash;
        return result * 31 + transactions.hashCode(); // Assuming transactions is not null
    }

    @Override
    public String toString() {
        String bankCardNo = this.bankCardNo;
        String bankShabaNo = this.bankShabaNo;
        List transactions = this.transactions;
        return "BankDetailsResult(bankCardNo=" + bankCardNo + ", bankShabaNo=" + bankShabaNo + ", transactions=" + transactions + ")";
    }

    /**
     * seen1 is the mask of decoded elements: bit 0 is the card number, bit 1 the Shaba number and
     * bit 2 the transactions. All three bits must be set. For example, seen1 = 5 (binary 101)
     * lacks bankShabaNo, so 5 & 7 = 5 differs from 7, and v8.a0_2.i runs before the throw instead
     * of the field assignments.
     */
    public BankDetailsResult(int seen1, String bankCardNo, String bankShabaNo, List transactions) {
        if (7 != (seen1 & 7)) {
            v8.a0_2.i(seen1, 7, BankDetailsResultSerializer.descriptor);
            throw null;
        } else {
            this.bankCardNo = bankCardNo;
            this.bankShabaNo = bankShabaNo;
            this.transactions = transactions;
        }
    }
}
