// The activity result (androidx.activity.result.ActivityResult: resultCode, data) under the name TaggedDelegate's
// fragment-result kind reads it by.
package app.permission

typealias PermissionResult = androidx.activity.result.ActivityResult
