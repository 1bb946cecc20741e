/*
 * Builds plant, hunter and prey templates from SerVivo.xml. Each getter parses the file again,
 * reads the matching child elements of the root and copies their text into setters. Numbers are
 * parsed as int, except taxaReproducao, which is a float. Any failure prints the stack trace and
 * returns null instead of a partial list.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

/**
 * Classe DAO para obter as informações do arquivo XML.
 *
 * 
 */
public class SerVivoDAO
{   
    public List<Plant> getListaPlantas(){
        List<Plant> plantas = new ArrayList();
        String fileName ="SerVivo.xml";
        try {
            SAXBuilder builder = new SAXBuilder();
            // These three features stop the parser from resolving external general and parameter
            // entities and from loading an external DTD.
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            // The name is relative, so the file is looked up in the process working directory.
            Document doc = builder.build(new File(fileName));
            
            Element root = doc.getRootElement();

            // Only direct children of the root named plant are read; if there are none, the result
            // is an empty list, not null.
            List<Element> plantasXML = root.getChildren("plant");
             
            for(Element x : plantasXML){
                Plant nova = new Plant();
                // getChild returns null for a missing element, so an entry without any of these
                // tags ends in a NullPointerException and the whole method returns null.
                nova.setImagemDano(x.getChild("imagemDano").getText());
                nova.setImagemEstado2(x.getChild("imagemEstado2").getText());
                nova.setImagem(x.getChild("imagem").getText());
                nova.setImagemLoja(x.getChild("imagemLoja").getText());
                nova.setNome(x.getChild("nome").getText());
                                
                // A non-numeric value throws NumberFormatException, with the same null result.
                int vN = Integer.parseInt(x.getChild("valorNutricional").getText());
                int iC = Integer.parseInt(x.getChild("intervaloCrescimento").getText());
                int vC = Integer.parseInt(x.getChild("valorCompra").getText());
                int vV = Integer.parseInt(x.getChild("valorVenda").getText());
                
                nova.setValorNutricional(vN);
                nova.setIntervaloCrescimento(iC);
                nova.setValorCompra(vC);
                nova.setValorVenda(vV);
                plantas.add(nova);
            }
            
            return plantas;
        }
        catch(Exception e) {
            e.printStackTrace();
            // Callers receive null, not an empty list, whenever reading or parsing fails.
            return null;
        }
        
    }
    
    public List<Hunter> getListaPredadores(){
        List<Hunter> predadores = new ArrayList();
        String fileName ="SerVivo.xml";
        try {
            SAXBuilder builder = new SAXBuilder();
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            Document doc = builder.build(new File(fileName));
            
            Element root = doc.getRootElement();
            
            List<Element> predadoresXML = root.getChildren("hunter");
            for(Element x : predadoresXML){
                Hunter novo = new Hunter();
                novo.setImagem(x.getChild("imagem").getText());
                // Unlike prey entries, hunter entries also read imagemLoja and valorCompra.
                novo.setImagemLoja(x.getChild("imagemLoja").getText());
                novo.setRay(Integer.parseInt(x.getChild("ray").getText()));
                novo.setVelocidade(Integer.parseInt(x.getChild("velocidade").getText()));
                novo.setHungerBar(Integer.parseInt(x.getChild("hungerBar").getText()));
                novo.setGastoEnergia(Integer.parseInt(x.getChild("gastoEnergia").getText()));
                novo.setRaioFuga(Integer.parseInt(x.getChild("raioFuga").getText()));
                // The reproduction rate is the only float field, so "0.5" becomes 0.5f.
                novo.setTaxaReproducao(Float.parseFloat(x.getChild("taxaReproducao").getText()));                
                novo.setNome(x.getChild("nome").getText());
                novo.setValorCompra(Integer.parseInt(x.getChild("valorCompra").getText()));
                // Capacity 2 is only a starting size. Any number of alvo elements is accepted in
                // document order, and none gives an empty list.
                ArrayList<String> alvos = new ArrayList(2);
                List<Element> alvosXml = x.getChildren("alvo");
                for (Element y : alvosXml){
                    alvos.add(y.getText());
                }
                novo.setAlvos(alvos);
                predadores.add(novo);
            }
            return predadores;
        }
        catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    public List<Prey> getListaPresas(){
        List<Prey> presas = new ArrayList();
        String fileName ="SerVivo.xml";
        try {
            SAXBuilder builder = new SAXBuilder();
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            Document doc = builder.build(new File(fileName));
            
            Element root = doc.getRootElement();
            
            // Prey entries read neither imagemLoja nor valorCompra, so those stay at the values a
            // new Prey starts with.
            List<Element> presasXML = root.getChildren("prey");
            for(Element x : presasXML){
                Prey nova = new Prey();
                nova.setImagem(x.getChild("imagem").getText());
                nova.setRay(Integer.parseInt(x.getChild("ray").getText()));
                nova.setVelocidade(Integer.parseInt(x.getChild("velocidade").getText()));
                nova.setHungerBar(Integer.parseInt(x.getChild("hungerBar").getText()));
                nova.setGastoEnergia(Integer.parseInt(x.getChild("gastoEnergia").getText()));
                nova.setRaioFuga(Integer.parseInt(x.getChild("raioFuga").getText()));
                nova.setTaxaReproducao(Float.parseFloat(x.getChild("taxaReproducao").getText()));                
                nova.setNome(x.getChild("nome").getText());
                ArrayList<String> alvos = new ArrayList(2);
                List<Element> alvosXml = x.getChildren("alvo");
                for (Element y : alvosXml){
                    alvos.add(y.getText());
                }
                // Prey.act compares a plant's name against getAlvos() to decide whether to eat it.
                nova.setAlvos(alvos);
                presas.add(nova);
            }
            return presas;
        }
        catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    } 
}
