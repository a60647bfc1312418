package xyz.cymetor.patrick.grocy;

import java.io.File;

import org.junit.Test;


/**
 * The start command (README): launches MainActivity under Robolectric, logs in through the API form
 * against -Dserver.url with -Dapi.key (by default the server stand-in with its demo household) and
 * writes a screenshot of each screen reached into target/screenshots.
 */
public class AppStart extends AppTestBase {

  @Test
  public void launch() throws Exception {
    String url = System.getProperty("server.url", server.url());
    String key = System.getProperty("api.key", KEY);
    File dir = new File("target/screenshots");

    start();
    System.out.println("screenshot: " + screenshot(new File(dir, "1-login-intro.png")).getAbsolutePath());

    loginThroughForm(url, key);
    awaitOverviewStart();
    settle();
    System.out.println("screenshot: " + screenshot(new File(dir, "2-overview-start.png")).getAbsolutePath());
  }
}
