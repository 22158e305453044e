// persiandatepicker's picked PersianDate (k9.PersianCalendar, its stand-in: year, month, day) under the name TaggedDelegate's
// date kind reads it by.
package pickerdate

typealias PickedDate = k9.PersianCalendar
