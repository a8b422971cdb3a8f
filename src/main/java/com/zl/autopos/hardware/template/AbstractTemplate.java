/*
 * Builds a list of PrintEntity print lines from a receipt template. A subclass fills the shared
 * data map in bindData. buildReceipt then runs bindData, buildModel and build in that order.
 * buildModel copies data values into the models by key and caches them in template order. build
 * turns each cached model into blank lines, a content line and divider lines, all appended to
 * printList. addLogo and addQrcode write into the same data map, so they must be called before
 * buildReceipt to take effect.
 */
package com.zl.autopos.hardware.template;

import com.ls.basic.util.StringUtils;
import com.zl.autopos.hardware.BuildModelUtil;
import com.zl.autopos.hardware.bean.ReceiptModel;
import com.zl.autopos.utils.print.printmodel.PrintEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 用模板的形式动态创建小票打印数据
 */

public abstract class AbstractTemplate {

    /**
     * 小票模板
     */
    protected List<ReceiptModel> template;

    /**
     * 打印的数据
     */
    protected List<PrintEntity> printList;

    /**
     * 按key缓存的小票模型，免去多次遍历和操作
     */
    protected LinkedHashMap<String, ReceiptModel> cacheTemplate = new LinkedHashMap<>();

    /**
     * 按key填充到模板的数据
     */
    protected HashMap<String, String> data;

    /**
     * printList and data start empty, and the template list is kept by reference.
     */
    public AbstractTemplate(List<ReceiptModel> template) {
        this.template = template;
        printList = new ArrayList<>();
        data = new HashMap<>();
    }

    /**
     * 加Logo
     *
     * @param logo 图片data
     */
    public void addLogo(String logo) {
        // Stored under "shopLogo", the key build checks for the logo row, so buildModel copies it
        // into that row's value.
        data.put("shopLogo", logo);
    }

    /**
     * 加二维码
     *
     * @param qr 二维码内容
     */
    public void addQrcode(String qr) {
        // Stored under "Qrcode"; build reads this entry directly and prefers it over the row's
        // resolve text.
        data.put("Qrcode", qr);
    }

    /**
     * 然后给小票模型填充数据（填充需要填充的数据）
     */

    protected void buildModel() {
        // Only the models returned by BuildModelUtil.filterIsShow are filled and cached, so any
        // row it leaves out never reaches build.
        List<ReceiptModel> models = BuildModelUtil.filterIsShow(template);

        for (final ReceiptModel model : models) {
            // A data entry replaces any value the template row already had; rows with no entry
            // keep their own value.
            if (data.containsKey(model.getKey())) {
                model.setValue( data.get(model.getKey()));
            }
            // A second row with the same key replaces the first model but keeps the first row's
            // position, because LinkedHashMap keeps insertion order when a key is put again.
            cacheTemplate.put(model.getKey(), model);
        }
    }

    /**
     * printList and cacheTemplate are never cleared, so a second call appends every row again to
     * the same list.
     */
    public List<PrintEntity> buildReceipt() {
        // 数据处理
        bindData();

        // 创建小票模型
        buildModel();

        // 遍历缓存的模板对象，创建PrintEntity List 集合
        Set<Map.Entry<String, ReceiptModel>> entries = cacheTemplate.entrySet();
        // Iterates in the order keys were first inserted, so the printout follows the template
        // order.
        for (final Map.Entry<String, ReceiptModel> m : entries) {
            build(m.getValue());
        }
        // The returned list is this template's own printList object.
        return printList;
    }


    /**
     * 数据处理
     */
    protected abstract void bindData();


    /**
     * 转换成printEntity
     */

    protected void build(ReceiptModel model) {

        // Each branch follows one layout: getEmpty() blank lines, then the content, then getLine()
        // dashed lines of 32 characters. For example, empty "2" and line "1" give two newline
        // entries, the content line and one dashed line. Both counts go through parseInt, so a
        // non-numeric value throws NumberFormatException. A named row with an empty value falls
        // through to the last branch, which prints nothing for it.
        if (model.getKey().equals("orderBrand") && !StringUtils.isEmpty(model.getValue())) {
            //品牌名称
            // 空行
            if (!StringUtils.isEmpty(model.getEmpty())) {
                // Blank lines are "\n" entries that carry the row's alignment.
                int integer = Integer.parseInt(model.getEmpty());
                for (int i = 0; i < integer
                        ; i++) {
                    printList.add(
                            PrintEntity.newLine("\n", model.getAlignStyle())
                    );
                }
            }
            // Named rows print the value alone in the row's font and bold settings, without the
            // label.
            printList.add(
                    PrintEntity.newLine(model.getValue(),
                            model.getAlignStyle(),
                            model.getFontStyle(),
                            model.getBold()));
            // 分割线
            if (!StringUtils.isEmpty(model.getLine())) {
                int line = Integer.parseInt(model.getLine());
                for (int i = 0; i < line
                        ; i++) {
                    printList.add(
                            PrintEntity.newLine("--------------------------------", model.getAlignStyle())
                    );
                }
            }

        } else if (model.getKey().equals("shopLogo") && !StringUtils.isEmpty(model.getValue())) {
            //logo

            if (!StringUtils.isEmpty(model.getEmpty())) {
                int integer = Integer.parseInt(model.getEmpty());
                for (int i = 0; i < integer
                        ; i++) {
                    printList.add(
                            PrintEntity.newLine("\n", model.getAlignStyle())
                    );
                }
            }
            // The logo value, from addLogo or from the template, goes to PrintEntity.addLogo
            // instead of being printed as text.
            printList.add(
                    PrintEntity.addLogo(model.getValue(), model.getAlignStyle()));
            // 分割线
            if (!StringUtils.isEmpty(model.getLine())) {
                int line = Integer.parseInt(model.getLine());
                for (int i = 0; i < line
                        ; i++) {
                    printList.add(
                            PrintEntity.newLine("--------------------------------", model.getAlignStyle())
                    );
                }
            }
        } else if (model.getKey().equals("Qrcode")
                && (!StringUtils.isEmpty(model.getResolve()) || !StringUtils.isEmpty(data.get("Qrcode")))) {
            // 二维码

            if (!StringUtils.isEmpty(model.getEmpty())) {
                // This row prints even when its value is empty, as long as resolve text or an
                // addQrcode entry exists.
                int integer = Integer.valueOf(model.getEmpty());
                for (int i = 0; i < integer
                        ; i++) {
                    printList.add(
                            PrintEntity.newLine("\n", model.getAlignStyle())
                    );
                }
            }

            // The QR content comes from addQrcode when supplied, otherwise from resolve.
            printList.add(
                    PrintEntity.addQrcode(!StringUtils.isEmpty(data.get("Qrcode"))
                            ? data.get("Qrcode") : model.getResolve(), model.getAlignStyle()));

            // 分割线
            if (!StringUtils.isEmpty(model.getLine())) {
                int line = Integer.valueOf(model.getLine());
                for (int i = 0; i < line
                        ; i++) {
                    printList.add(
                            PrintEntity.newLine("--------------------------------", model.getAlignStyle())
                    );
                }
            }

        } else if (model.getKey().equals("header") && !StringUtils.isEmpty(model.getValue())) {
            // 头部

            if (!StringUtils.isEmpty(model.getEmpty())) {
                int integer = Integer.parseInt(model.getEmpty());
                for (int i = 0; i < integer
                        ; i++) {
                    printList.add(
                            PrintEntity.newLine("\n", model.getAlignStyle())
                    );
                }
            }

            // The header, footer, shop and branch rows print exactly like the brand row; only the
            // key differs.
            printList.add(
                    PrintEntity.newLine(model.getValue(),
                            model.getAlignStyle(),
                            model.getFontStyle(),
                            model.getBold()));

            // 分割线
            if (!StringUtils.isEmpty(model.getLine())) {
                int line = Integer.parseInt(model.getLine());
                for (int i = 0; i < line
                        ; i++) {
                    printList.add(
                            PrintEntity.newLine("--------------------------------", model.getAlignStyle())
                    );
                }
            }
        } else if (model.getKey().equals("footer") && !StringUtils.isEmpty(model.getValue())) {
            // 尾部

            if (!StringUtils.isEmpty(model.getEmpty())) {
                int integer = Integer.parseInt(model.getEmpty());
                for (int i = 0; i < integer
                        ; i++) {
                    printList.add(
                            PrintEntity.newLine("\n", model.getAlignStyle())
                    );
                }
            }
            printList.add(
                    PrintEntity.newLine(model.getValue(),
                            model.getAlignStyle(),
                            model.getFontStyle(),
                            model.getBold()));
            // 分割线
            if (!StringUtils.isEmpty(model.getLine())) {
                int line = Integer.parseInt(model.getLine());
                for (int i = 0; i < line
                        ; i++) {
                    printList.add(
                            PrintEntity.newLine("--------------------------------", model.getAlignStyle())
                    );
                }
            }

        } else if (model.getKey().equals("shopName") && !StringUtils.isEmpty(model.getValue())) {
            // 店铺
            if (!StringUtils.isEmpty(model.getEmpty())) {
                int integer = Integer.parseInt(model.getEmpty());
                for (int i = 0; i < integer
                        ; i++) {
                    printList.add(
                            PrintEntity.newLine("\n", model.getAlignStyle())
                    );
                }
            }

            printList.add(
                    PrintEntity.newLine(model.getValue(),
                            model.getAlignStyle(),
                            model.getFontStyle(),
                            model.getBold()));
            // 分割线
            if (!StringUtils.isEmpty(model.getLine())) {
                int line = Integer.parseInt(model.getLine());
                for (int i = 0; i < line
                        ; i++) {
                    printList.add(
                            PrintEntity.newLine("--------------------------------", model.getAlignStyle())
                    );
                }
            }
        } else if (model.getKey().equals("branchname") && !StringUtils.isEmpty(model.getValue())) {
            // 门店
            if (!StringUtils.isEmpty(model.getEmpty())) {
                int integer = Integer.parseInt(model.getEmpty());
                for (int i = 0; i < integer
                        ; i++) {
                    printList.add(
                            PrintEntity.newLine("\n", model.getAlignStyle())
                    );
                }
            }

            printList.add(
                    PrintEntity.newLine(model.getValue(),
                            model.getAlignStyle(),
                            model.getFontStyle(),
                            model.getBold()));
            // 分割线
            if (!StringUtils.isEmpty(model.getLine())) {
                int line = Integer.parseInt(model.getLine());
                for (int i = 0; i < line
                        ; i++) {
                    printList.add(
                            PrintEntity.newLine("--------------------------------", model.getAlignStyle())
                    );
                }
            }
        } else {
            // Any other key prints only when its value is non-empty, as "label:value". With no
            // label the line starts with a colon, e.g. ":12.50".
            if (!StringUtils.isEmpty(model.getValue()) && !(StringUtils.isEmpty(model.getValue()))) {

                if (!StringUtils.isEmpty(model.getEmpty())) {
                    // An empty count of "0" or a negative count prints no blank lines.
                    int integer = Integer.parseInt(model.getEmpty());
                    for (int i = 0; i < integer
                            ; i++) {
                        printList.add(
                                PrintEntity.newLine("\n", model.getAlignStyle())
                        );
                    }
                }

                printList.add(
                        PrintEntity.newLine(model.getLabel() + ":" + model.getValue(), model.getAlignStyle(), model.getFontStyle(), model.getBold())
                );
                // 分割线
                if (!StringUtils.isEmpty(model.getLine())) {
                    // Divider lines use the row's alignment but not its font or bold settings.
                    int line = Integer.parseInt(model.getLine());
                    for (int i = 0; i < line
                            ; i++) {
                        printList.add(
                                PrintEntity.newLine("--------------------------------", model.getAlignStyle())
                        );
                    }
                }
            }
        }
    }

}
