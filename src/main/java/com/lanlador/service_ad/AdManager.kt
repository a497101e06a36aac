package com.lanlador.service_ad

// The home, apps and mine tabs show their ad through this name.
typealias AdManager = ADServiceProvider
