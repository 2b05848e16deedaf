package ui.main

/** The main screen (tab host) opened on its first tab, as the splash navigates to it. */
fun MainScreen(): MainFragment = MainFragment.newInstance(null, false)
