/*
 * Passes the shared store's cached items through K7.k.o0 and saves the result as the student list.
 */
package app.service

import app.onboarding.StoreProvider
import ir.velbezo.app.ui.SchoolServicePerformActivity

suspend fun SchoolServiceListJob(activity: SchoolServicePerformActivity)
{
    activity.getRepository().saveStudentList(K7.k.o0(StoreProvider.store.cachedItems))
}
