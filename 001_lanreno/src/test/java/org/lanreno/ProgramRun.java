/*
 * Starts a program from lib/ in a child JVM and copies its merged stdout and stderr both to the
 * console and to a buffer that tests poll. start builds the command line, and the constructor
 * starts a daemon reader thread that fills the buffer. waitFor and waitForExit read that buffer.
 * registry() keeps one registry process for every test class in the same JVM.
 */
package org.lanreno;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Test helper: a program of lib/ started from the repo root as the README starts it, with its
 * output collected.
 */
public class ProgramRun
{
	private final Process process;
	private final StringBuffer output = new StringBuffer();

	private ProgramRun(Process process)
	{
		this.process = process;
		// Drains the child's output line by line, so the child does not block on a full pipe. A
		// read error ends the loop silently, and the output then stops growing.
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream())))
			{
				for (String line; (line = in.readLine()) != null; )
				{
					System.out.println(line);
					// StringBuffer is synchronized, so output() on the test thread can read while
					// this thread appends.
					output.append(line).append('\n');
				}
			}
			catch (Exception e)
			{
			}
		});
		// Daemon, so a child that never closes its output cannot keep the test JVM alive.
		reader.setDaemon(true);
		reader.start();
	}

	public static ProgramRun start(String mainClass, String... args) throws Exception
	{
		String[] command = new String[4 + args.length];
		command[0] = "java";
		command[1] = "-cp";
		// Both paths are relative and use ':' as the separator, so they resolve only when the
		// tests run from the repo root.
		command[2] = "conf:lib/*";
		command[3] = mainClass;
		System.arraycopy(args, 0, command, 4, args.length);
		// Merging stderr into stdout lets waitFor find messages and stack traces printed on either
		// stream.
		return new ProgramRun(new ProcessBuilder(command).redirectErrorStream(true).start());
	}

	private static ProgramRun registry;

	/**
	 * @return the registry of this test run, started once as the README starts it
	 */
	public static synchronized ProgramRun registry() throws Exception
	{
		if (registry == null)
		{
			registry = start("org.lanreno.registry.RegistryApp");
			Runtime.getRuntime().addShutdownHook(new Thread(registry::stop));
			// Blocks until the registry prints its interface id, at most 30 seconds, so no caller
			// connects before the registry serves.
			registry.waitFor("IDL:LanrenoIDL_api1/Registry:1.0", 30);
		}
		return registry;
	}

	public String output()
	{
		return output.toString();
	}

	public void waitFor(String text, int seconds) throws Exception
	{
		long end = System.currentTimeMillis() + seconds * 1000L;
		// Checks every 100 ms. It fails as soon as the process has died, since the text can then
		// never appear.
		while (!output().contains(text))
		{
			if (System.currentTimeMillis() > end || !process.isAlive())
				throw new AssertionError("'" + text + "' not printed:\n" + output());
			Thread.sleep(100);
		}
	}

	public String waitForExit(int seconds) throws Exception
	{
		if (!process.waitFor(seconds, java.util.concurrent.TimeUnit.SECONDS))
		{
			process.destroy();
			throw new AssertionError("did not exit:\n" + output());
		}
		// The exit can come before the pipe is drained; the pause gives the reader thread time to
		// append the last lines.
		Thread.sleep(200);
		return output();
	}

	public void stop()
	{
		process.destroy();
	}

	/** @return true once no process of this main class runs, within the given time */
	public static boolean noneRunning(String mainClass, int seconds) throws Exception
	{
		long end = System.currentTimeMillis() + seconds * 1000L;
		// Matches by substring of the command line, so any process on the machine counts, not only
		// children of this JVM. A process whose command line is unavailable is compared as an
		// empty string and never matches.
		while (ProcessHandle.allProcesses().anyMatch(p -> p.info().commandLine().orElse("").contains(mainClass)))
		{
			if (System.currentTimeMillis() > end)
				return false;
			Thread.sleep(200);
		}
		return true;
	}
}
