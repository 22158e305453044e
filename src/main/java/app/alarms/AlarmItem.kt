package app.alarms

/** A service reminder the services list schedules (ServicesListCollector): its text and when it rings (epoch ms). */
data class AlarmItem(val message: String, val time: Long)
