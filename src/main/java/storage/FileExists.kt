package storage

import app.storage.FileHelper

/** Whether the file at [path] under [directory] exists (the organisation screen's statTemp check, OrgStatusUpdateTask). */
fun fileExists(directory: String, path: String): Boolean = FileHelper.fileExists(directory + path)
