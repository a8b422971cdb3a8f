/*
 * Starts the test server in the constructor and keeps its packages out of each test's instrumented
 * class loader, so every sandbox shares that server.
 */
package com.zl.autopos.testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/** Robolectric runner whose tests all talk to the one replacement server of {@link ServerHolder}. */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        ServerHolder.SERVER.url();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Because it is loaded outside the sandbox, ServerHolder's static server is one object
        // rather than one per sandbox.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.zl.stubserver")
                .doNotAcquirePackage("com.zl.autopos.testing")
                .build();
    }
}
