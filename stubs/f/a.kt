// Shortened name of androidx.activity.result.ActivityResult (the result ServiceSpinnerCallbacks' f.b_2 receives).
package f

typealias a = androidx.activity.result.ActivityResult
