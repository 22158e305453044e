package app.storage

import remote.dto.models.StudentModel

/** A service's students, as a 2xx answer gave them (StudentListFetch). */
class StudentListLoaded(@JvmField val data: List<StudentModel>)
