/*
 * Plain mutable holder: every field starts at 0 or an empty string, so a value the sending action
 * leaves unset reads as that default.
 */
package app.event

/**
 * The event posted on the "circel_event" bus by the web page actions and read by the car circle
 * lists: `rotation` tells the kind of change, the other fields carry its values.
 */
class VersionInfo {
    var rotation: Int = 0
    var id: Int = 0
    var width: Int = 0
    var height: Int = 0
    var duration: Int = 0
    var position: Int = 0
    var author: String = ""
    var path: String = ""
    var title: String = ""
}
