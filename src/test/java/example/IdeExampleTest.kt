/*
 * Tests the plug-in through the example helpers. The profiler tests start a cat process as the
 * server and check the entries in profilerStarts. The wizard tests configure Tomcat and WildFly,
 * store a remembered server name, and check which name reaches the project's user data.
 */
package example

import com.intellij.execution.ExecutionException
import com.intellij.frameworks.starters.local.StarterContext
import com.intellij.ide.util.PropertiesComponent
import com.intellij.openapi.module.Project
import com.intellij.profiler.api.configurations.*
import org.junit.*
import org.junit.Assert.assertEquals

class IdeExampleTest {
  // Stands for the server; it ends when this JVM closes its input.
  private val server = ProcessBuilder("cat").start()

  /**
   * profilerStarts is shared by all tests, so it is cleared first; otherwise earlier entries would
   * shift indexes 0 and 1.
   */
  private fun profile(isLocal: Boolean) = profilerStarts.apply { clear(); attachProfilers(isLocal, server) }

  @Test
  fun asyncProfilerAttaches() = assertEquals(listOf("Async Profiler", server.pid(), profilerState, asyncParameters), profile(true)[0])

  @Test
  fun jfrAttaches() = assertEquals(listOf("Java Flight Recorder", server.pid(), profilerState, jfrParameters), profile(true)[1])

  @Test
  fun remoteServerIsNotProfiled() = assertEquals(listOf<Any>(), profile(false))

  @Test(expected = ExecutionException::class)
  fun endedServerFails() {
    // Waiting for the exit makes isAlive false before attaching, so the attach throws.
    server.destroyForcibly().waitFor()
    profile(true)
  }

  private fun remember(name: String?) {
    configureServers("Tomcat", "WildFly")
    PropertiesComponent.getInstance().setValue("javaee.appserver.selected", name)
  }

  private fun openedContext() = StarterContext().also(::openWizard)

  @Test
  fun pickedServerReachesProjectAndIsRemembered() {
    remember("Tomcat")
    val context = StarterContext()
    // Picking index 1 overrides the remembered Tomcat; the second opening expects WildFly to be
    // preselected.
    openWizard(context).selectedIndex = 1
    assertEquals("WildFly", projectServer(context))
    assertEquals("WildFly", projectServer(openedContext()))
  }

  @Test
  fun noServerLeavesProjectAndUnknownKeepsFirst() {
    val project = Project()
    remember("WildFly")
    projectServer(openedContext(), project)
    // Expects a null name to leave the project's WildFly alone, and the unknown GlassFish to fall
    // back to the first server, Tomcat.
    remember(null)
    assertEquals("WildFly", projectServer(openedContext(), project))
    remember("GlassFish")
    assertEquals("Tomcat", projectServer(openedContext(), project))
  }
}
