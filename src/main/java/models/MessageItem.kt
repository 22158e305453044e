package models

/** A row of the messages list under the name FlowCollectorRouter kind 0 gives it (SchoolHeaderLoader's message). */
typealias MessageItem = remote.dto.models.MessageModel
