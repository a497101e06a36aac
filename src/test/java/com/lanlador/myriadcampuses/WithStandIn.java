package com.lanlador.myriadcampuses;

import org.junit.After;
import org.junit.Before;
import stubserver.StubServer;

/** The tests that run the app against the backend stand-in: started before each test, stopped after. */
public abstract class WithStandIn {
  protected StubServer server;

  @Before
  public void startServer() {
    // one address for the whole run: the app keeps the first service address it was given in
    // objects that live as long as the process, which here spans the tests
    server = Screens.startServer();
  }

  @After
  public void stopServer() {
    server.stop();
  }
}
