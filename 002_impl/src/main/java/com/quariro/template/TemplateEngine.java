/*
 * Renders a Velocity template string against a map of values and returns the output as a string.
 */
package com.quariro.template;

import java.io.StringWriter;
import java.util.Map;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

public class TemplateEngine {
    private final VelocityEngine velocity = new VelocityEngine();

    public String evaluate(String name, String template, Map<String, Object> context) {
        StringWriter writer = new StringWriter();
        // name is Velocity's log tag, shown in its error messages for this template.
        velocity.evaluate(new VelocityContext(context), writer, name, template);
        return writer.toString();
    }
}
