package app.storage;

import remote.dto.models.BankDetailsResult;

public final class FileStateA extends ResultStateBase {
    /**
     * Bank details result kept by reference, final, never reassigned after construction.
     */
    public final BankDetailsResult file;

    public FileStateA(BankDetailsResult file) {
        this.file = file;
    }
}
