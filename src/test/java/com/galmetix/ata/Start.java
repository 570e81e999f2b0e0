/*
 * main serves a copy of the data, then runs Session through JUnitCore so that the Robolectric
 * runner sets up Android before the app starts. It prints every failure's trace, stops the server
 * and exits with the session's result. Session reads one command per line and keeps going after a
 * failing command.
 */
package com.galmetix.ata;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README's start command): starts the server stand-in on 127.0.0.1 over a copy of its data, points the app
 * at it (system property ata.server), installs the host stand-ins and runs the app in Robolectric, reading the user's
 * commands from standard input, one a line, until its end. Screens are printed and saved under target/screens/.
 */
public class Start {
  public static void main(String[] args) throws Exception {
    server.Server srv = AppDriver.serve(AppDriver.data());
    // main itself runs outside Robolectric; only the JUnit run gives the app its Android
    // environment.
    Result r = JUnitCore.runClasses(Session.class);
    r.getFailures().forEach(f -> System.out.println(f.getTrace()));
    srv.stop();
    // The exit code is 0 only when the session ran without failure.
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class Session {
    @Test
    public void run() throws Exception {
      // The backup path is resolved against the working directory.
      AppDriver.host(Paths.get("stubs/server/data/MLBG_DATA/Backup"));
      AppDriver d = new AppDriver(System.out, "target/screens");
      d.launch();
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      for (String l; (l = in.readLine()) != null; ) {
        try {
          // Blank lines are skipped. An IllegalArgumentException is printed as the command's
          // problem, any other exception is printed with its trace, and in both cases the loop
          // goes on to the next line.
          if (!l.isBlank()) d.command(l);
        } catch (IllegalArgumentException e) {
          System.out.println("  !! " + e.getMessage());
        } catch (Exception e) {
          System.out.print("  !! the app failed: ");
          e.printStackTrace(System.out);
        }
      }
    }
  }
}
