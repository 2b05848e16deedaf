package app.di2

/** The singleton component's type (AppComponent implements it); screens reach it through the holder. */
interface ServiceMode
