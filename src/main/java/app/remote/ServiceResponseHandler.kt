/*
 * Turns each HTTP response from a flow into exactly one result sent to a producer channel:
 * ServicePerformLoaded for 2xx, FailureResult for everything else. ServiceResponseHandler acts as
 * the FlowCollector, so collecting a flow of HttpResponse into it pushes outcomes into the
 * ProducerScope, and serviceType picks how a success body is read. Error bodies are read as raw
 * text and searched for the markers "traceId", "\"message\":" and "invalid:" instead of being
 * deserialized. When no marker matches, a fixed Persian message is sent with a chosen code.
 */
package app.remote

import app.storage.FailureResult
import app.storage.ServicePerformLoaded
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.ErrorResultModel
import remote.dto.models.SchoolServicePerformModel

/**
 * The channel is owned by the caller's producer; this class only sends into it and never closes
 * it.
 */
class ServiceResponseHandler(
    private val collector: ProducerScope<Any>,
    private val serviceType: String
): FlowCollector<HttpResponse> {

    /**
     * Branches on the numeric status: 200..299, 500..599, exactly 401, then any other code, such
     * as 1xx, 3xx or 4xx other than 401.
     */
    override suspend fun emit(response: HttpResponse) {

            when (response.status.value){

                in 200..299->{
                    var model:Any
                            // Only the exact string "Organization" goes through orgInfoOf; any
                            // other value, including a different case, decodes the body as
                            // SchoolServicePerformModel.
                            model= if (serviceType=="Organization"){
                                orgInfoOf(response)
                            }else{
                                response.body<SchoolServicePerformModel>()
                            }                    ;//... نمایش نتیجه موفقیت آمیز ...
                          // The model is sent as Any, so receivers must check its runtime type
                          // themselves.
                          collector.send(ServicePerformLoaded(data = model))
                        }
                in 500..599->{
                    var statusCode:Int
                    var message:String
                        var strResult = response.body<String>()
                        // A body containing "traceId" gets a fixed server-error message but keeps
                        // the real 5xx status.
                        if (strResult.contains("traceId")){
                            collector.send(FailureResult(
                                errorResultModel = ErrorResultModel(
                                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                                    response.status.value))) //... نمایش پیام خطا ...
                        }else{

                            strResult = response.body<String>()
                            // The split on "\"message\":" below runs only after this check, so
                            // index 1 always exists there.
                            if (strResult.contains("\"message\":")) {
                                strResult = response.body<String>()
                                statusCode =
                                    if (strResult.contains("invalid:")) {
                                        strResult = response.body<String>()
                                        // Reads the three characters after the one following
                                        // "invalid:" as the status, so body text "invalid: 422"
                                        // yields 422; anything but digits there keeps the real
                                        // status.
                                        strResult
                                            .split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: response.status.value
                                    } else {
                                        response.status.value
                                    }
                                strResult = response.body<String>()
                                // Takes everything after the first "\"message\":" and strips every
                                // quote and closing brace. For example, {"message":"bad input"}
                                // yields bad input, but quotes or braces inside the message text
                                // are removed as well.
                                message = strResult
                                    .split("\"message\":")[1]
                                    .replace("\"", "")
                                    .replace("}", "")

                                collector.send(
                                    FailureResult(
                                        errorResultModel = ErrorResultModel(
                                            message, statusCode
                                        )
                                    )
                                )    //... نمایش پیام خطا ...
                            } else {
                                // A 5xx body with neither marker is reported with code 599 instead
                                // of the real status.
                                collector.send(
                                    FailureResult(
                                        errorResultModel = ErrorResultModel(
                                            "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                            599
                                        )
                                    )
                                )        //... نمایش پیام خطا ...
                            }
                        }
                }
                401->{
                    var statusCode:Int
                    var message:String
                    var strResult = response.body<String>()
                    // For 401 the real status is always kept, even when the body contains
                    // "invalid:".
                    if (strResult.contains("\"message\":")){
                        statusCode=response.status.value
                        strResult = response.body<String>()
                        message= strResult
                            .split("\"message\":")[1]
                            .replace("\"","").replace("}","")
                        collector.send(FailureResult(
                            errorResultModel = ErrorResultModel(
                                message, statusCode)))    //... نمایش پیام خطا ...


                    }else{
                        // A 401 without a message field gets a fixed Persian prompt instead.
                        collector.send(FailureResult(
                            errorResultModel = ErrorResultModel(
                                "لطفا دوباره وارد شوید.",
                                response.status.value)))       //... نمایش پیام خطا ...

                    }
                }
                else->{
                    var statusCode:Int
                    var message:String
                    var strResult = response.body<String>()
                    if (strResult.contains("\"message\":")){
                        strResult = response.body<String>()
                        // Unlike the 5xx branch, the fallback here is 500 rather than the real
                        // status, so a 404 whose body holds "invalid:" followed by non-digits is
                        // reported as 500.
                        statusCode=
                            if (strResult.contains("invalid:")){
                                strResult = response.body<String>()
                                strResult
                                    .split("invalid:")[1].drop(1).take(3).toIntOrNull() ?: 500
                            }else{
                                // Every non-2xx code outside 500..599 and 401 with a message field
                                // but no "invalid:" is reported as 500.
                                500
                            }
                        strResult = response.body<String>()
                        message= strResult
                            .split("\"message\":")[1]
                            .replace("\"","").replace("}","")
                        collector.send(FailureResult(
                            errorResultModel = ErrorResultModel(
                                message, statusCode)))    //... نمایش پیام خطا ...


                    }else{
                        strResult = response.body<String>()
                        // In this branch, "traceId" is checked only when no message field was
                        // found, the reverse of the 5xx order.
                        if (strResult.contains("traceId")){
                            collector.send(
                                FailureResult(
                                    errorResultModel = ErrorResultModel(
                                        "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید",
                                        500
                                    )
                                )
                            )    //... نمایش پیام خطا ...

                        }else{
                            // Any body that matches none of the markers, for example an empty one,
                            // is reported with code 599.
                            collector.send(FailureResult(
                                errorResultModel = ErrorResultModel(
                                    "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",
                                    599
                                )
                            ))        //... نمایش پیام خطا ...

                        }

                    }
                }
            }

    }
}
