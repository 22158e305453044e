package ir.velbezo.app;

import android.app.Application;

/**
 * The application: owns the app's DI graph (app/di), as the generated Hilt application would.
 */
public final class SCabApp extends Application {
}
