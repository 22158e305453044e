package app.storage

import remote.dto.models.StudentModel

/** A service's students, as a 2xx answer gave them (StudentListFetch; ScreenStateCollector's ServiceDetailsLoaded). */
class StudentListLoaded(@JvmField val items: List<StudentModel>)
