/*
 * Runs the JDK javadoc tool in process over the source files of MdClassContainer.parseClasses and
 * copies their comment tags into the MdBean entries of MdClassContainer.methodMap. parseClass
 * builds the javadoc arguments and calls Main.execute. Javadoc then calls the nested Doclet's
 * start, which only stores the RootDoc in a static field. getInfo reads that field, so it depends
 * on a successful run just before. Class comments give the class description, and method comments
 * give the method description, request method, parameter descriptions, JSON body and request
 * parameters.
 */
package com.cn.jm.web.core.parse;

import com.cn.jm.core.utils.util.CollectionsUtils;
import com.cn.jm.core.utils.util.MapUtils;
import com.cn.jm.core.utils.util.StringUtils;
import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.MethodDoc;
import com.sun.javadoc.RootDoc;
import com.sun.tools.javadoc.Main;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**

    *@Description javaDoc自定义文档
 */
public class JavaDocUse {
    /**
     * Shared between the doclet callback and getInfo; it holds the result of the most recent run.
     */
    private static RootDoc rootDoc;
    /*
     * 静态日志
     * */
    protected static Logger log = LoggerFactory.getLogger(JavaDocUse.class);


    public static class Doclet {
        /**
         * Javadoc calls this entry point by reflection on the class named with -doclet; returning
         * true reports success.
         */
        public static boolean start(RootDoc root) {
            rootDoc = root;
            return true;
        }
    }


    public static void getInfo() {
        //获取所有的类以处理数据
        ClassDoc[] classes = rootDoc.classes();
        for (ClassDoc classDoc : classes) {

            // The class description comes from the last comment line containing @Description, with
            // the literal @Description: removed.
            String commentText = classDoc.getRawCommentText();

            String[] infos = commentText.split("\n");
            String classDescription = "";
            for (String info : infos) {
                info = info.trim();
                if (!StringUtils.isEmpty(info)) {

                    if (info.contains("@Description")) {
                        classDescription = info.replace("@Description:", "").trim();

                    }


                }
            }


            // Only classes with beans in methodMap are read; methods are looked up by simple name,
            // so overloaded methods share one bean.
            Map<String, MdBean> clsMap = MdClassContainer.methodMap.get(classDoc.qualifiedName());
            if (!MapUtils.isEmpty(clsMap)) {
                //获取每个类所有的方法
                MethodDoc[] methodDocs = classDoc.methods();
                for (MethodDoc method : methodDocs) {
                    try {


                        MdBean mdBean = clsMap.get(method.name());
                        if (mdBean != null) {
                            mdBean.setClassDescription(classDescription);
                            String methodCommentText = method.getRawCommentText();

                            String[] methodInfos = methodCommentText.split("\n");

                            List<String> infoList = new LinkedList<>();
                            // indexRow:infoList索引
                            int indexRow = -1;

                            // Folds multi-line tags: a line starting with @ opens a new entry, and
                            // any later line is appended without a separator to the last entry,
                            // which the add and remove pair replaces in place. Lines before the
                            // first tag are dropped. For example, @paramter a,int, followed by the
                            // line text gives @paramter a,int,text.
                            for (String info : methodInfos) {
                                info = info.trim();
                                //识别@开头的为注解
                                if (Pattern.matches("^@(.*?)", info)) {
                                    infoList.add(info);
                                    indexRow++;
                                } else {
                                    //判断是否包含@开头 多行
                                    if (!infoList.isEmpty()) {
                                        infoList.add(indexRow, infoList.get(indexRow) + info);
                                        infoList.remove(indexRow + 1);
                                    }
                                }

                            }
                            List<ApiParam> params = mdBean.getParams();
                            List<ApiParamDesc> descs = mdBean.getDescs();
                            // 获取方法描述、请求方式、参数说明、json参数以及请求参数
                            for (String info : infoList) {
                                info = info.trim();

                                if (StringUtils.isEmpty(info)) continue;
                                if (info.contains("@Description")) {
                                    mdBean.setMethodDescription(info.replace("@Description:", "").trim());
                                } else if (info.contains("@reqMethod")) {
                                    String requestMethod = info.replace("@reqMethod", "").trim();
                                    mdBean.setRequestMethod(StringUtils.isEmpty(requestMethod) ? "post" : requestMethod);
                                } else if (info.contains("@pDescription")) {
                                    info = info.replace("@pDescription", "").trim();
                                    if (StringUtils.isEmpty(info)) {
                                        continue;
                                    }
                                    // @pDescription holds comma-separated name:desc pairs, so
                                    // id:user key,n:count gives two rows.
                                    String[] temps = info.split(",");
                                    System.out.println(Arrays.toString(temps));
                                    for (String s : temps) {
                                        ApiParamDesc desc = new ApiParamDesc();
                                        String[] temp = s.split(":");
                                        desc.setName(temp[0]);
                                        desc.setDesc(temp[1]);
                                        descs.add(desc);
                                    }

                                } else if (info.contains("@json")) {
                                    info = info.replace("@json", "").trim();
                                    mdBean.setJsonParam(info);
                                } else if (info.contains("@paramter")) {
                                    // @paramter is name,type,description followed by optional r:,
                                    // d: and p: items. Bracketed text is replaced with &tltl
                                    // before the comma split and restored in order, so it may
                                    // contain commas: id,int,[user id, numeric],r:t,p:5 becomes
                                    // name id, type int, description user id, numeric, required
                                    // true and sample value 5.
                                    info = info.replace("@paramter", "").trim();
                                    if (!StringUtils.isEmpty(info)) {
                                        List<String> sp = extractMessageByRegular(info);
                                        info = info.replaceAll("(\\[[^\\]]*\\])", "&tltl");
                                        String[] temp = info.split(",");
                                        int index = 0;
                                        for (int i = 0; i < temp.length; i++) {
                                            if (temp[i].contains("&tltl")) {
                                                temp[i] = temp[i].replace("&tltl", sp.get(index));
                                                index++;
                                            }

                                        }

                                        ApiParam p = new ApiParam();
                                        p.setName(temp[0]);
                                        p.setType(temp[1]);
                                        p.setDescription(temp[2]);
                                        //判断是否包含r d p
                                        for (int i = 3; i < temp.length; i++) {

                                            String t = temp[i];
                                            if (t.contains("r:")) {
                                                // Required is true only for the exact value t; d:
                                                // sets the default and p: sets the sample value sent
                                                // when the endpoint is called.
                                                p.setRequired(t.replaceAll("r:", "").equals("t"));
                                            } else if (t.contains("d:")) {
                                                p.setDefaultValue(t.replaceAll("d:", ""));
                                            } else if (t.contains("p:")) {
                                                p.setParam(t.replaceAll("p:", ""));
                                            }

                                        }
                                        params.add(p);

                                    }

                                }

                            }

                        }


                    } catch (Exception e) {
                        // A failure on one method, such as a @paramter with fewer than three
                        // items, is logged by name. Tags already applied stay, the rest of that
                        // method is skipped, and the next method is processed.
                        log.error("请求报错 error:{}", method.name());
                    }
                }
            }

        }

    }

    public static void parseClass(String path) {
        // With a pom.xml in the working directory, sources are read from src/main/java and the
        // classpath argument is replaced by target/classes; otherwise sources come from src and
        // the given path is used.
        File file = new File(System.getProperty("user.dir") + "/pom.xml");
        String sourcePath = System.getProperty("user.dir") + "/src/";
        if (file.exists()) {
            sourcePath += "main/java/";
            path = System.getProperty("user.dir") + "/target/classes/";
        }
        // With no classes to document, javadoc is not run and getInfo is not called.
        if (CollectionsUtils.isEmpty(MdClassContainer.parseClasses)) {
            return;
        }
        // Six fixed options come before one source path per class; because i starts at 1, the
        // first path lands at index 6, so two classes give an array of length 8 with paths at 6
        // and 7.
        String[] param = new String[6 + MdClassContainer.parseClasses.size()];
        param[0] = "-doclet";
        param[1] = Doclet.class.getName();
        param[2] = "-encoding";
        param[3] = "utf-8";

        param[4] = "-classpath";
        param[5] = path;

        Iterator<Class<?>> iterator = MdClassContainer.parseClasses.iterator();
        int i = 1;
        while (iterator.hasNext()) {
            Class<?> next = iterator.next();

            // Package dots become directories, e.g. a.b.C maps to sourcePath + "a/b/C.java".
            String relativePath = next.getCanonicalName().replace(".", "/");

            param[i + 5] = sourcePath + relativePath + ".java";
            i++;
        }

        // 使用main方法调用方式
        // A failed javadoc leaves no RootDoc, or an earlier run's, so getInfo is skipped.
        if (Main.execute(param) != 0) return;
        getInfo();

    }

    /**
     *@Description 获取括号内容 []
     *@Description 输入：@paramter book,book,string,[管理员id 包含 中文],r:f,d:'111'
     *@return java.util.List<java.lang.String>
    */
    public static List<String> extractMessageByRegular(String msg) {
        // Returns the contents of each [...] group in order of appearance, without the brackets;
        // text with no brackets gives an empty list.
        List<String> list = new ArrayList<String>();
        Pattern p = Pattern.compile("(\\[[^\\]]*\\])");
        Matcher m = p.matcher(msg);
        while (m.find()) {
            list.add(m.group().substring(1, m.group().length() - 1));
        }

        return list;
    }

}
