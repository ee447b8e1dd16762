/*
 * Parses an HTML byte stream into a jsoup Document, taking the character set from a byte-order
 * mark, a meta tag or an XML declaration found in the first bytes. parse reads up to 5119 bytes
 * ahead under a mark and resets the stream. It then either uses the charset named by a mark, or
 * decodes that prefix as UTF-8 and parses it to look for a declaration. When the prefix holds the
 * whole input and no other charset is declared, that detection parse becomes the result; otherwise
 * the stream is read again from its start in the chosen charset. A non-null stream is closed
 * whether parsing succeeds or throws.
 */
package html.parse;

import htmlutil.Charsets;
import org.jsoup.helper.Validate;

import htmlio.ReadAheadInputStream;

import org.jsoup.nodes.Comment;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.XmlDeclaration;

import org.jsoup.parser.HtmlTreeBuilder;
import org.jsoup.parser.Parser;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HtmlStreamParser {
    public static Document parse(
            InputStream input) throws IOException {
        Pattern charsetPattern = Charsets.CHARSET_PATTERN;
        // One parser with an HTML tree builder serves both the detection parse and the final
        // parse.
        Parser parser = new Parser(new HtmlTreeBuilder());

        // A null stream gives an empty Document with an empty base URI instead of an exception.
        if (input == null) {
            return new Document("");
        } else {
            Document doc = null;

            ReadAheadInputStream stream;
            boolean fullyRead;
            String charset;
            // An existing ReadAheadInputStream is used as it is; any other stream is wrapped so
            // that it can be marked and reset below.
            if (input instanceof ReadAheadInputStream) {
                stream = (ReadAheadInputStream) input;
            } else {
                stream = new ReadAheadInputStream(
                        input,
                        0);
            }

            Charsets.BomInfo bomInfo;
            ByteBuffer readAheadBuf;

            try {
                byte[] readBuf = new byte[5119];
                ByteArrayOutputStream outstr = new ByteArrayOutputStream(5119);
                int remaining = 5119;
                // The mark limit of 32768 exceeds the 5119 bytes read ahead plus the one probe
                // byte, so the reset below can return to the start.
                stream.mark(32767 + 1);

                // Reads until 5119 bytes are collected or the stream ends; e.g. a first read of
                // 3000 bytes leaves remaining at 2119, the next read asks for at most 2119, and if
                // it returns 2119 that equals remaining, so it is written and the loop stops at
                // 5119 bytes.
                while (true) {
                    int readlen =
                            stream.read(
                                    readBuf,
                                    0,
                                    Math.min(remaining, readBuf.length)
                            );
                    if (readlen == -1) {
                        break;
                    }

                    if (readlen >= remaining) {
                        outstr.write(readBuf, 0, remaining);
                        break;
                    }

                    remaining -= readlen;
                    outstr.write(readBuf, 0, readlen);
                }

                readAheadBuf = ByteBuffer.wrap(outstr.toByteArray());
                // One extra byte probes for end of stream: -1 means the buffer holds the entire
                // input, which lets the detection parse serve as the result.
                fullyRead = stream.read() == -1;
                // Rewinds to the mark, so the final reader sees the input from its first byte,
                // including any mark bytes.
                stream.reset();
                bomInfo = Charsets.detectBom(readAheadBuf);
                if (bomInfo != null) {
                    charset = bomInfo.charsetName;
                } else {
                    charset = null;
                }
            } catch (Throwable throwable) {
                // The stream is closed before the throwable is rethrown, so a failed read-ahead
                // does not leave it open.
                stream.close();
                throw throwable;
            }

            BufferedReader reader;
            try {
                if (charset == null) {
                    // parse the read-ahead bytes to find a declared charset
                    Document detectedDoc;
                    try {
                        // UTF-8 is used here only to find a declaration; Charset.decode replaces
                        // bytes that are invalid in UTF-8 instead of failing.
                        CharBuffer docData = Charsets.UTF8.decode(readAheadBuf);
                        // A buffer backed by an array is read in place through a CharArrayReader;
                        // otherwise its text is first copied into a String.
                        if (docData.hasArray()) {
                            CharArrayReader arrayReader =
                                    new CharArrayReader(
                                            docData.array(),
                                            docData.arrayOffset(),
                                            docData.limit()
                                    );
                            detectedDoc = parser.parseInput(arrayReader, "");
                        } else {
                            String docString = docData.toString();
                            StringReader stringReader = new StringReader(docString);
                            detectedDoc = parser.parseInput(stringReader, "");
                        }
                    } catch (UncheckedIOException parseException) {
                        // An UncheckedIOException always wraps an IOException, so this cast holds.
                        IOException cause = (IOException) parseException.getCause();
                        throw cause;
                    }

                    String foundCharset = null;
                    // Both the http-equiv form and the charset attribute form are searched in
                    // document order, and the first meta element that yields a charset ends the
                    // loop.
                    Iterator<Element> meta = detectedDoc.select("meta[http-equiv=content-type], meta[charset]")
                            .iterator();

                    while (meta.hasNext()) {
                        Element e = (Element) meta.next();
                        Matcher m;
                        // For an http-equiv element foundCharset is recomputed from its content,
                        // so an element whose content does not match leaves it null for the
                        // charset-attribute fallback.
                        if (e.hasAttr("http-equiv")) {
                            String content = e.attr("content");
                            if (content != null) {
                                m = charsetPattern.matcher(content);
                                if (m.find()) {
                                    // Group 1 of CHARSET_PATTERN is trimmed and stripped of any
                                    // "charset=" text before it is normalized.
                                    foundCharset = Charsets.normalize(
                                            m.group(1).trim().replace("charset=", ""));
                                } else {
                                    foundCharset = null;
                                }
                            } else {
                                foundCharset = null;
                            }
                        }

                        if (foundCharset == null && e.hasAttr("charset")) {
                            foundCharset = e.attr("charset");
                        }

                        if (foundCharset != null) {
                            break;
                        }
                    }

                    // Consulted only when no meta element gave a charset, and only the first node
                    // of the prefix is examined.
                    if (foundCharset == null && detectedDoc.childNodeSize() > 0) {
                        XmlDeclaration decl = null;
                        Node first = detectedDoc.childNode(0);
                        if (first instanceof XmlDeclaration) {
                            decl = (XmlDeclaration) first;
                        } else if (first instanceof Comment) {
                            Comment comment =
                                    (Comment) first;
                            String data = comment.getData();
                            // A comment whose data starts with "!" or "?" and has more than one
                            // character is read as a possible declaration, covering one that the
                            // HTML parser produced as a comment.
                            if (data.length() > 1 && (
                                    data.startsWith("!")
                                            || data.startsWith("?"))) {
                                decl = comment.asXmlDeclaration();
                            }
                        }

                        // Only a declaration named xml, in any letter case, contributes its
                        // encoding attribute.
                        if (decl != null && decl.name().equalsIgnoreCase("xml")) {
                            foundCharset = decl.attr("encoding");
                        }
                    }

                    foundCharset = Charsets.normalize(foundCharset);
                    if (foundCharset != null
                            && !foundCharset.equalsIgnoreCase(Charsets.DEFAULT_CHARSET)) {
                        // Every single and double quote is removed, so a declared value of
                        // "latin1" in quotes becomes latin1.
                        charset = foundCharset.trim().replaceAll("[\"']", "");
                    } else if (fullyRead) {
                        // the whole input was read ahead, so the detection parse is complete
                        doc = detectedDoc;
                    }
                } else {
                    // A charset named by a mark must be non-empty, or Validate.notEmpty throws.
                    Validate.notEmpty(
                            charset,
                            "Must set charset arg to character set " +
                                    "of file to parse. Set to null to attempt to detect from HTML"
                    );
                }

                // doc is still null unless the detection parse was reused, so the full input is
                // parsed now.
                if (doc == null) {
                    if (charset == null) {
                        // With nothing detected, or with DEFAULT_CHARSET itself declared, the
                        // default charset is used.
                        charset = Charsets.DEFAULT_CHARSET;
                    }

                    // The reader decodes the rewound stream, so every byte is read again with the
                    // chosen charset.
                    reader = new BufferedReader(new InputStreamReader(stream, Charset.forName(charset)), 32767 + 1);

                    try {
                        // When bomInfo reports a mark, one decoded character is skipped at the
                        // start of the text, and Validate.isTrue throws if none could be skipped.
                        if (bomInfo != null && bomInfo.hasBom) {
                            boolean skip = reader.skip(1L) == 1L;
                            Validate.isTrue(skip);
                        }

                        try {
                            doc = parser.parseInput(reader, "");
                        } catch (UncheckedIOException parseException) {
                            IOException cause = (IOException) parseException.getCause();
                            throw cause;
                        }

                        Charset outputCharset;
                        // The default charset name maps to the shared UTF8 constant; any other
                        // name is resolved with Charset.forName.
                        if (charset.equals(Charsets.DEFAULT_CHARSET)) {
                            outputCharset = Charsets.UTF8;
                        } else {
                            outputCharset = Charset.forName(charset);
                        }

                        doc.outputSettings().charset(outputCharset);
                        // Charset.canEncode is false for decode-only charsets, and in that case
                        // the document charset is set to UTF-8 instead.
                        if (!outputCharset.canEncode()) {
                            doc.charset(Charsets.UTF8);
                        }
                    } finally {
                        // Closing the BufferedReader also closes the InputStreamReader and the
                        // stream beneath it.
                        reader.close();
                    }
                }
            } catch (Throwable throwable) {
                stream.close();
                throw throwable;
            }

            // Reached both when the detection parse was reused and after the full parse.
            stream.close();
            return doc;
        }
    }
}
