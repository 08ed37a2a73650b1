package com.sumup.base.analytics.model

/** The app's configuration that the observability wrapper is built with; no caller reads a value of it here. */
class AppConfiguration
