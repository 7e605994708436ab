/*
 * Runs the plug-in on the stub Server from scripted lines, then checks captured standard output
 * and the config.yml it writes. A script line is 'join name x y z yaw pitch', 'op name', or a
 * slash command typed by a named player or, with no name, by the console. The config file is
 * deleted before each test so every run starts from the defaults.
 */
package logo.forcespawn;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;

public class ForceSpawnTest {
	static final Path CONFIG = Path.of("plugins/ForceSpawn/config.yml");
	static final String OP = "join Steve 10.5 70 -5 90 45\nop Steve\n";

	@Before
	public void deleteConfig() throws IOException { Files.deleteIfExists(CONFIG); }

	static String run(BufferedReader script) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each run swaps in a fresh buffer, so only this script's output is returned.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.run(script);
		return out.toString("UTF-8");
	}

	static String run(String script) throws Exception { return run(new BufferedReader(new StringReader(script))); }

	/**
	 * Counts matches of part as a regex; limit -1 keeps trailing empty pieces, so 'a x b x' split
	 * on 'x' gives 3 pieces and a count of 2.
	 */
	static int count(String text, String part) { return text.split(part, -1).length - 1; }

	@Test
	public void enablesWithDefaultsAndDisables() throws Exception {
		String out = run("stop");
		assertTrue(out.contains("Version: §e1.0"));
		assertTrue(out.contains("Plugin successfully stopped"));
		assertTrue(Files.readString(CONFIG).contains("welcome-message: true\n  message: '&aWelcome to the server, &e%player%&a!'"));
	}

	@Test
	public void fshelpGivesSupport() throws Exception {
		assertTrue(run(OP + "Steve /fshelp").contains("[Steve] §f[§bForceSpawn§f]§b Support: www.spigotmc.org/members/sampleauthor.1"));
	}

	@Test
	public void fsAloneAndUnknownSubCommand() throws Exception {
		String out = run(OP + "Steve /fs\nSteve /fs jump");
		assertTrue(out.contains("Available commands listed using /fs help"));
		assertTrue(out.contains("Command not found"));
	}

	@Test
	public void fsHelpListsCommands() throws Exception {
		assertTrue(run(OP + "Steve /fs HELP").contains("ForceSpawn commands"));
	}

	@Test
	public void fsVersion() throws Exception {
		assertTrue(run(OP + "Steve /fs version").contains("Plugin version: §e1.0"));
	}

	@Test
	public void setspawnSavesThePlayersPlace() throws Exception {
		assertTrue(run(OP + "Steve /fs setspawn").contains("Spawn saved"));
		// Steve's position from OP, with whole numbers saved as doubles, e.g. 70 as 70.0.
		assertTrue(Files.readString(CONFIG).contains("x: 10.5\n    y: 70.0\n    z: -5.0\n    world: world\n    yaw: 90.0\n    pitch: 45.0"));
	}

	@Test
	public void setmessageShowsPreview() throws Exception {
		// The preview swaps %player% for a placeholder, while the file keeps the raw &-codes and
		// %player%.
		assertTrue(run(OP + "Steve /fs setmessage &aHi %player%").contains("Your message: §aHi {Player_name_variable}"));
		assertTrue(Files.readString(CONFIG).contains("&aHi %player%"));
	}

	@Test
	public void wmessageTakesOnlyTrueOrFalse() throws Exception {
		// TRUE and false are accepted ignoring case, the empty and 'yes' calls get the usage line,
		// and the last accepted value is saved as a quoted string.
		String out = run(OP + "Steve /fs wmessage TRUE\nSteve /fs wmessage false\nSteve /fs wmessage\nSteve /fs wmessage yes");
		assertEquals(2, count(out, "Value set to: "));
		assertEquals(2, count(out, "/fs wmessage <true/false>"));
		assertTrue(Files.readString(CONFIG).contains("welcome-message: 'false'"));
	}

	@Test
	public void reloadReadsTheEditedFile() throws Exception {
		// readLine rewrites the file just after the reload line is read, before it runs; Steve's
		// earlier welcome used the defaults, and Alex's later join uses the edited text.
		String out = run(new BufferedReader(new StringReader(OP + "Steve /fs reload\njoin Alex 0 0 0 0 0")) {
			public String readLine() throws IOException {
				String line = super.readLine();
				if("Steve /fs reload".equals(line)) Files.writeString(CONFIG, "Config:\n  welcome-message: true\n  message: '&bEdited %player%'\n");
				return line;
			}
		});
		assertTrue(out.contains("[Steve] §aWelcome to the server, §eSteve§a!"));
		assertTrue(out.contains("[Alex] §bEdited Alex"));
	}

	@Test
	public void consoleIsRefused() throws Exception {
		assertEquals(2, count(run("/fs version\n/fshelp"), "Plugin doesn't receive console commands"));
	}

	@Test
	public void playerWhoIsNotOpIsRefused() throws Exception {
		assertEquals(7, count(run("join Alex 1 2 3 0 0\nAlex /fshelp\nAlex /fs help\nAlex /fs version\nAlex /fs setspawn\nAlex /fs setmessage hi\nAlex /fs wmessage true\nAlex /fs reload"), "You do not have permission to use this command."));
	}

	@Test
	public void joinGoesToTheSavedSpawnWithTheWelcome() throws Exception {
		// Alex's first join comes before setspawn and stays at 1 2 3; later joins land on Steve's
		// spot, and after wmessage false Bob gets no message.
		String out = run("join Alex 1 2 3 0 0\n" + OP + "Steve /fs setspawn\nSteve /fs setmessage &aHello %player%\njoin Alex 1 2 3 0 0\nSteve /fs wmessage false\njoin Bob 4 5 6 0 0");
		assertTrue(out.contains("Alex joined at world 1.0 2.0 3.0 0.0 0.0"));
		assertTrue(out.contains("[Alex] §aHello Alex"));
		assertTrue(out.contains("Alex joined at world 10.5 70.0 -5.0 90.0 45.0"));
		assertTrue(out.contains("Bob joined at world 10.5 70.0 -5.0 90.0 45.0"));
		assertFalse(out.contains("[Bob]"));
	}
}
