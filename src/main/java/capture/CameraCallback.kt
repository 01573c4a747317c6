package capture

/** The camera's picture listener under the name the older camera screen uses. */
typealias CameraCallback = app.listener.ImageAvailableListener
