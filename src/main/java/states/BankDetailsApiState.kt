package states

/**
 * The type handleBankState's frame (FlowCollectContinuation) keeps the bank details state under; the states themselves
 * are ServiceFetchTask's (NoneState2, FileStateA, WrapperState, IdentityState), which FlowCollectorRouter kind 4 reads.
 */
abstract class BankDetailsApiState
