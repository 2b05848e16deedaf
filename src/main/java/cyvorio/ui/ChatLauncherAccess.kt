package cyvorio.ui

import app.launcher.ChatLauncher
import di.AppComponent

/** The support chat's launcher as the account tab asks the application component for it. */
fun AppComponent.chatLauncher(): ChatLauncher = ChatLauncher()
