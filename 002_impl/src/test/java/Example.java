/*
 * Chains both stages end to end: dlog's output rows become a wafermap stored under the lot name,
 * which the UMC convertor then renders from that store.
 */
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.common.collect.ImmutableMap;
import com.quariro.convertor.dlog.impl.WafermapConvertorImpl;
import com.quariro.convertor.umc.impl.UmcConvertorServiceImpl;
import com.quariro.datastore.wafermap.WafermapDataStore;
import com.quariro.executor.Executor;
import com.quariro.template.TemplateEngine;

import java.io.File;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;

// Converts the datalog file args[0] with dlog, and prints it as lot args[1] in UMC's format.
public class Example {
    public static void main(String[] args) throws Exception {
        byte[] rows = new WafermapConvertorImpl(new Executor()).convert(FileUtils.readFileToByteArray(new File(args[0])));
        WafermapDataStore wmds = new WafermapDataStore();
        // split drops trailing empty strings, so rows "112\n11.\n" become the list ["112", "11."]
        // with no empty last row; the lot name doubles as the store key.
        wmds.put(args[1], ImmutableMap.<String, Object>of("lotname", args[1], "rows", Arrays.asList(new String(rows, UTF_8).split("\n"))));
        System.out.print(new String(new UmcConvertorServiceImpl(wmds, new TemplateEngine()).convert(args[1]), UTF_8));
    }
}
