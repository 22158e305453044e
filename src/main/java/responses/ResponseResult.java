package responses;

/** A state of a ticket reply's flow as its steps take it (HideSendProgressCoroutine); it declares no members. */
public abstract class ResponseResult {
}
