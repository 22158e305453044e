// androidx.activity.result.ActivityResultCallback (onActivityResult) under the name TaggedDelegate implements it by.
package app.permission

typealias ResultCallback = androidx.activity.result.ActivityResultCallback<Any?>
