package app.remote

import kotlinx.coroutines.channels.ProducerScope

/** The messages list's start step under the name LoadByUrlFlow's onStart calls it by: ClearStateSender (ClearState). */
internal suspend fun MessagesStartFlow(source: ProducerScope<Any>) = ClearStateSender(source)
