/*
 * Turns a Throwable's message into an ErrorResultModel and sends it on the channel, wrapped by
 * matchState in the state type picked by the seconds argument. A null message sends nothing, and
 * sending suspends until the channel accepts the value.
 */
package app.remote

import app.storage.AuthState
import app.storage.BaseState
import app.storage.ErrorState
import app.storage.ObjectHolderB
import app.storage.ObjectHolderE
import app.storage.SyncState
import app.storage.TimeoutState
import kotlinx.coroutines.channels.SendChannel
import remote.dto.models.ErrorResultModel

  suspend fun ErrorHandler(sink: SendChannel<Any>, result: Throwable, seconds: Int) {
    result.message?.let {
      when {
        it.contains("traceId") -> {
          val errorResultModel=  ErrorResultModel("خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",500)
          sink.send(matchState(seconds,errorResultModel))
        }
        // This is checked after traceId, so a message containing both goes to the 500 branch.
        !it.contains("\"message\":") -> {
           val errorResultModel= ErrorResultModel("خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید",599)
            sink.send(matchState(seconds,errorResultModel))
        }
        else -> {
            // The error code is the three characters following "invalid:" and one separator character
            val ovatNum = if (it.contains("invalid:")){ it.split("invalid:").let { p -> p[1].drop(1).take(3) }.toIntOrNull() ?: 500}
                          else 500

            // Keeps the text after the first "message": key, stopping at any later one, and strips
            // all quotes and closing braces; for example {"message":"Bad input"} yields Bad input.
            val message =  it.split("\"message\":")[1].replace("\"","").replace("}","")
             // The code comes from ovatNum; for example "invalid: 404" drops the separator and
             // gives 404, while a missing or non-numeric value falls back to 500.
             val errorResultModel = ErrorResultModel(message,ovatNum)
             sink.send(matchState(seconds,errorResultModel))
        }
      }

    }
  }

    // Wraps the error in the state type selected by the caller
    fun matchState(seconds: Int, errorResultModel: ErrorResultModel): Any {
        // Selector 7 and any unlisted value both yield TimeoutState.
        return when (seconds) {
            1 -> {
                BaseState(errorResultModel)
            }
            2 -> ObjectHolderB(errorResultModel)
            3 -> ObjectHolderE(errorResultModel)
            4 -> AuthState(errorResultModel)
            5 -> ErrorState(errorResultModel)
            6 -> SyncState(errorResultModel)
            7 ->{TimeoutState(errorResultModel)}
            else -> {TimeoutState(errorResultModel)}
        }
    }
