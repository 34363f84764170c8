/*
 * Generates markdown API documentation by calling each documented endpoint live and filling a text
 * template with the responses. preParse runs the steps in a fixed order: it refreshes the
 * container, JavaDocUse reads source comments into the MdBean entries of
 * MdClassContainer.methodMap, parse renders every entry into the export file, and node runs an
 * external command on that file through the Windows cmd shell. getTable and getDescTable build
 * markdown tables, and getTable also collects the arguments sent to each endpoint.
 */
package com.cn.jm.web.core.parse;

import cn.hutool.core.io.file.FileReader;
import cn.hutool.core.io.file.FileWriter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.jm.core.utils.util.CollectionsUtils;
import com.cn.jm.core.utils.util.HttpUtils;
import com.cn.jm.core.utils.util.JMResult;
import com.cn.jm.core.utils.util.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**

    *@Description 默认解析
 */
public class DefaultMdParse implements MdParse {
    protected Logger log = LoggerFactory.getLogger(DefaultMdParse.class);


    /**
     * The order matters: parse reads descriptions and parameters that parseClass stores into the
     * beans refreshed just before, and node needs the export file that parse has written.
     */
    public void preParse(MdTemplate mdTemplate) {
        MdClassContainer.refresh(mdTemplate);
        JavaDocUse.parseClass(PathKit.getClassPath());
        this.parse(mdTemplate);
        node(mdTemplate.getExportPath());

    }

    @Override
    public void parse(MdTemplate mdTemplate) {

        // Without a template path, the built-in default template is written to md.txt under
        // PathKit's path and used instead; if that write fails the error is only printed.
        if (StringUtils.isEmpty(mdTemplate.getTemplatePath())) {
            String path = PathKit.getPathKit() + "/md.txt";
            try (OutputStream out = new FileOutputStream(path);) {
                out.write(MdTemplate.DEFALUT_MD.getBytes());
                mdTemplate.setTemplatePath(path);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        File file = new File(mdTemplate.getTemplatePath());

        FileReader fileReader = new FileReader(file);


        // The template is read once and replayed for every method; allLines gathers the whole
        // document and countSize counts rendered methods.
        List<String> readerLines = fileReader.readLines();
        String allLines = "";
        int countSize = 0;

        // methodMap maps a class name to beans keyed by method name; descIndex is reset per class.
        for (Map.Entry<String, Map<String, MdBean>> md : MdClassContainer.methodMap.entrySet()) {
            int descIndex = 0;
            for (Map.Entry<String, MdBean> methodE : md.getValue().entrySet()) {
                countSize++;
                String lineStr = "";
                MdBean m = methodE.getValue();

                Map<String, String> args = new HashMap<>();
                // args receives only parameters that carry a sample value, while the table lists
                // all of them.
                String table = getTable(m.getParams(), args);
                String result = "";

                long startTime = System.currentTimeMillis();
                try {
                    if (m.getMethod().getName().equals("test")) {
                        System.out.println();
                    }
                    // The request follows the documented method: post sends form or multipart
                    // data, get sends query arguments, and any other value posts the raw @json
                    // text. A response with code JMResult.FAIL is only logged, and the response
                    // text still goes into the document.
                    if ("post".equals(m.getRequestMethod().toLowerCase())) {
                        // Multipart is used when the rendered table mentions file anywhere;
                        // parameters typed file are then sent as File objects built from their
                        // sample value, and others as plain strings.
                        if (table.contains("file")) {
                            Map<String, Object> multipartParams = new HashMap<>();
                            for (ApiParam param : m.getParams()) {
                                if (param.getType().equals("file")) {
                                    multipartParams.put(param.getName(), new File(param.getParam()));
                                } else {
                                    multipartParams.put(param.getName(), param.getParam());
                                }
                            }
                            result = HttpUtils.postMultipart(m.getUrl(), multipartParams);
                            JSONObject json = JSON.parseObject(result);
                            if (json.getInteger("code") == JMResult.FAIL) {
                                log.warn("结果异常url:{},param:{},result:{}", m.getUrl(), JSON.toJSONString(args), JSON.toJSONString(json));
                            }
                        } else {
                            result = HttpUtils.post(m.getUrl(), args);
                            JSONObject json = JSON.parseObject(result);
                            if (json.getInteger("code") == JMResult.FAIL) {
                                log.warn("结果异常url:{},param:{},result:{}", m.getUrl(), JSON.toJSONString(args), JSON.toJSONString(json));
                            }
                        }


                    } else if ("get".equals(m.getRequestMethod().toLowerCase())) {
                        result = HttpUtils.get(m.getUrl(), args);
                        JSONObject json = JSON.parseObject(result);
                        if (json.getInteger("code") == JMResult.FAIL) {
                            log.warn("结果异常url:{},param:{},result:{}", m.getUrl(), JSON.toJSONString(args), JSON.toJSONString(json));
                        }


                    } else {
                        result = HttpUtils.postJson(m.getUrl(), m.getJsonParam());
                        JSONObject json = JSON.parseObject(result);
                        if (result.equals(HttpUtils.FAIL) || json.getInteger("code") == JMResult.FAIL) {
                            log.warn("结果异常url:{},param:{},result:{}", m.getUrl(), JSON.toJSONString(args), JSON.toJSONString(json));
                        }


                    }


                    long endTime = System.currentTimeMillis();
                    // Integer division truncates, so only calls of 2000 ms or more are logged as
                    // slow: 1999 ms gives 1 and is skipped, while 2500 ms gives 2.
                    long second = (endTime - startTime) / 1000;
                    if (second > 1) {
                        log.error("慢接口url:{},second{}", m.getUrl(), second);
                    }

                } catch (Exception e) {
                    // An error in one call is logged and generation goes on; result keeps whatever
                    // was assigned before the failure, which is empty if the request itself threw.
                    e.printStackTrace();
                    log.error("请求报错 url:{},param:{}", m.getUrl(),
                            JSON.toJSONString(args));
                }


                // Each template line is copied with its placeholders replaced; a line holding
                // ${classDescription} is written only once, for the first method of each class,
                // and is dropped everywhere else.
                for (String line : readerLines) {

                    if (descIndex == 0 && line.contains("${classDescription}")) {
                        //同类别只需一行
                        System.out.println(m.getClassDescription() + m.getUrl());
                        String newLine = line.replace("${classDescription}", m.getClassDescription());
                        lineStr += newLine + "\r\n";
                        descIndex++;
                        continue;
                    }
                    if (line.contains("${classDescription}")) {
                        continue;
                    }
                    /** 替换占位符 **/
                    if (line.contains("${methodDescription}"))
                        line = line.replace("${methodDescription}", m.getMethodDescription());
                    if (line.contains("${url}"))
                        line = line.replace("${url}", m.getUrl());
                    if (line.contains("${requestMethod}")) line = line.replace("${requestMethod}", m.getRequestMethod());
                    if (line.contains("${param}")) line = line.replace("${param}", table);
                    if (line.contains("${result}")) line = line.replace("${result}", result);

                    if (line.contains("${pDesc}"))
                        line = line.replace("${pDesc}", getDescTable(m.getDescs()));
                    lineStr += line + "\r\n";
                }
                // Lines end in CRLF, and each method block is followed by one blank line.
                allLines += lineStr + "\r\n";
            }
        }
        // The export file is overwritten, not appended, on every run.
        FileWriter fileWriter = new FileWriter(new File(mdTemplate.getExportPath()));
        fileWriter.write(allLines, false);
        System.err.println("一共生成 :" + countSize + "个接口");

    }

    /**
     * Builds a five-column markdown table (name, required, type, description, default) with each
     * row prefixed by >; null or empty params yield only the two header rows. As a side effect,
     * name and sample value pairs are put into args for the HTTP call.
     */
    public String getTable(List<ApiParam> params, Map<String, String> args) {
        String table = ">|参数名|必选|类型|说明|默认值" + "\r\n";
        table = table + ">|----|---|----|-----|-----|\r\n";
        if (!CollectionsUtils.isEmpty(params)) {


            for (ApiParam p : params) {
                table += ">|" + p.getName()
                        + "|" + p.isRequired()
                        + "|" + p.getType()
                        + "|" + p.getDescription()
                        + "|" + p.getDefaultValue()
                        + "|" + "\r\n";
                if (p.getParam() != null) {
                    args.put(p.getName(), p.getParam());
                }


            }
            return table;
        }
        return table;
    }

    /**
     * Uses the same layout as getTable but with two columns, name and description, and fills no
     * argument map.
     */
    public String getDescTable(List<ApiParamDesc> list) {
        String table = ">| 参数名  | 说明 |" + "\r\n";
        table = table + ">|:-----|:-------------------------|\r\n";
        if (!CollectionsUtils.isEmpty(list)) {


            for (ApiParamDesc p : list) {
                table += ">|" + p.getName()
                        + "|" + p.getDesc()
                        + "|" + "\r\n";


            }
            return table;
        }
        return table;
    }

    /**
     * 节点
     *
     * @param path md路径
     */
    public void node(String path) {
        // Waits two seconds before running the command; an interrupt is printed and the command
        // still runs.
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {

            e.printStackTrace();
        }

        File f = new File(path);
        File parentFile = f.getParentFile();
        // The command changes into the export file's folder and passes the file name to an
        // external tool through cmd.
        String command = "pushd " + parentFile + " & i5ting_toc -f " + f.getName() + " -o ";
        exeCmd(command);

    }

    /**
     * 执行cmd命令
     */
    public static String exeCmd(String commandStr) {
        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();
        try {
            // The command runs through the Windows cmd shell. Its standard output is read line by
            // line until it closes, then the process is awaited and destroyed. Any exception is
            // printed, and the output gathered so far is returned, possibly empty.
            Process p = Runtime.getRuntime().exec("cmd /c start & " + commandStr);
            br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line + "\n");
            }
            p.waitFor();
            p.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

}
