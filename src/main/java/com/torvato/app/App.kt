package com.torvato.app

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils

/**
 * Sets up what the libraries need before any screen opens.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        registerRoutes()
        ARouter.init(this)
    }

    /**
     * Registers the route tables that arouter-compiler generated, as the arouter-register Gradle plugin does at build
     * time; without it ARouter looks for them by scanning dex files, which a JVM host does not have.
     */
    private fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (module in listOf("app", "arouterapi")) {
            for (kind in listOf("Root", "Providers")) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$$kind$$$module")
            }
        }
    }
}
