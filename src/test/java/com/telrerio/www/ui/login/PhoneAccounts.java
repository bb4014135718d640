package com.telrerio.www.ui.login;

import com.google.gson.JsonObject;
import com.telrerio.www.StandIn;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Test set-up through the stand-in server's HTTP API, and the SMS codes it prints. */
public final class PhoneAccounts {
    private static final Pattern SMS = Pattern.compile("SMS to \\+(\\d+): Your verification code is (\\d{4})");

    private PhoneAccounts() {
    }

    /** Registers an account holder with this full number (country code first). */
    public static void register(String fullPhone) {
        JsonObject person = new JsonObject();
        person.addProperty("first_name", "Dina");
        person.addProperty("phone_number", fullPhone);
        StandIn.Answer answer = StandIn.call("register/", null, person);
        if (answer.code != 200) {
            throw new AssertionError("register answered " + answer.code);
        }
    }

    /** Copies System.out while it runs; sms(...) then reads the last code printed for a number. */
    public static final class Sms implements AutoCloseable {
        private final PrintStream original = System.out;
        private final ByteArrayOutputStream copy = new ByteArrayOutputStream();

        public Sms() {
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    original.write(b);
                    synchronized (copy) {
                        copy.write(b);
                    }
                }
            }, true));
        }

        /** The last code printed for this full number, or null. */
        public String codeFor(String fullPhone) {
            String text;
            synchronized (copy) {
                text = copy.toString(StandardCharsets.UTF_8);
            }
            String code = null;
            Matcher m = SMS.matcher(text);
            while (m.find()) {
                if (m.group(1).equals(fullPhone)) {
                    code = m.group(2);
                }
            }
            return code;
        }

        @Override
        public void close() {
            System.setOut(original);
        }
    }
}
