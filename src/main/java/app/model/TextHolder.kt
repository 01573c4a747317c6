/*
 * A mutable box around one string, so several users can share and change it.
 */
package app.model

class TextHolder {
    var text = ""
}
