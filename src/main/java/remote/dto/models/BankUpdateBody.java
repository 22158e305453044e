/*
 * Holds bankCardNo and bankShabaNo as an immutable pair. Either value may be null, because
 * BankUpdateBodySerializer reads and writes both through the nullable element calls. Ordinary code
 * uses the two-argument constructor, while the serializer calls the mask constructor after
 * decoding. Equality, hashing and the text form all cover both fields.
 */
package remote.dto.models;

@r8.f_2
public final class BankUpdateBody {
    public static final BankUpdateBodyCompanion Companion = new BankUpdateBodyCompanion();
    public final String bankCardNo;
    public final String bankShabaNo;

    public BankUpdateBody(String bankCardNo, String bankShabaNo) {
        this.bankCardNo = bankCardNo;
        this.bankShabaNo = bankShabaNo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankUpdateBody)) {
            return false;
        }
        BankUpdateBody otherBankUpdateBody = (BankUpdateBody) other;
        return X7.h_2.a(this.bankCardNo, otherBankUpdateBody.bankCardNo) && X7.h_2.a(this.bankShabaNo, otherBankUpdateBody.bankShabaNo);
    }

    @Override
    public final int hashCode() {
        String cardNo = this.bankCardNo;
        // A null field hashes as 0; with bankCardNo "a" and bankShabaNo null the result is 97 * 31
        // + 0 = 3007.
        int hashCode = (cardNo == null ? 0 : cardNo.hashCode()) * 31;
        String shabaNo = this.bankShabaNo;
        return hashCode + (shabaNo != null ? shabaNo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return B.a.i(new StringBuilder("BankUpdateBody(bankCardNo=").append(this.bankCardNo).append(", bankShabaNo="), this.bankShabaNo, ")");
    }

    /**
     * The serializer passes a mask of the decoded fields, with bit 1 for bankCardNo and bit 2 for
     * bankShabaNo, so an input holding both gives 3.
     */
    public BankUpdateBody(int seenFields, String bankCardNo, String bankShabaNo) {
        // Both fields are required
        if (3 != (seenFields & 3)) {
            v8.a0_2.i(seenFields, 3, BankUpdateBodySerializer.descriptor);
            throw null;
        }
        this.bankCardNo = bankCardNo;
        this.bankShabaNo = bankShabaNo;
    }
}
