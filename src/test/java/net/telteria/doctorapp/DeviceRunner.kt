package net.telteria.doctorapp

import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Interceptor
import org.robolectric.internal.bytecode.MethodRef
import org.robolectric.internal.bytecode.MethodSignature
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.util.Function

/**
 * Robolectric with two more parts of a device's host:
 * - the manifest's content providers are created before the application's onCreate, as Android does when it starts
 *   the app's process (Robolectric has the step but leaves it off); Firebase's init provider sets Firebase up so;
 * - the end of the process: `System.exit` in the app's crash handler ends the thread that calls it, with
 *   [ProcessEnded], instead of the test's JVM. What the handler left (its records, the relaunch alarm) stays to be seen.
 */
class DeviceRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    /** The app's process ended with [status]: the calling thread unwinds. */
    class ProcessEnded(status: Int) : Error("the process ended with status $status")

    override fun findInterceptors(): Collection<Interceptor> = super.findInterceptors() + ProcessEnd()

    // System.exit is intercepted in instrumented classes only
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .addInstrumentedClass("net.telteria.doctorapp.utils.ExceptionAnrHandler").build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /** Made by Robolectric again in each sandbox, through this public constructor. */
    class ProcessEnd : Interceptor(MethodRef("java.lang.System", "exit")) {
        override fun handle(methodSignature: MethodSignature) = Function<Any?, Any?> { _, _, params -> exit(params[0] as Int) }

        override fun getMethodHandle(methodName: String, type: MethodType): MethodHandle =
            MethodHandles.lookup().findStatic(ProcessEnd::class.java, "exit", type)

        companion object {
            @JvmStatic
            fun exit(status: Int): Unit = throw ProcessEnded(status)
        }
    }
}
