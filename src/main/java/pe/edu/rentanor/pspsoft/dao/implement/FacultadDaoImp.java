/*
 * Stores and reads Facultad rows through a JPA EntityManager, finds people with rolPSP 4 attached
 * to a faculty, lists faculties that have none, and links an existing Requisito to a faculty. Each
 * method runs in a transaction, prints any exception message and returns null or the list built so
 * far instead of throwing.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.FacultadDao;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.model.Requisito;

@Transactional
@Repository
public class FacultadDaoImp implements FacultadDao{
    
    /**
     * Container-managed; entities loaded here stay managed until the transaction commits, which
     * writes changes made to them.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    @Transactional
    public List<Facultad> getAll() {
        List<Facultad> list=null;
        
        try 
        {
            String hql="from Facultad as r ";            
            // Every faculty; also the input to listBySinCoordinador, and null on failure.
            list=entityManager.createQuery(hql).getResultList();
            
        } catch (Exception exception) 
        {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    @Transactional
    public Facultad get(int id) {
        Facultad result=null;
        
        try 
        {
            // null when the id is unknown, which update turns into a caught exception and a null
            // result.
            result=entityManager.find(Facultad.class, id);
            
        } catch (Exception exception) 
        {
            System.out.println(exception.getMessage());
        }        
        return result;   
    }

    @Override
    @Transactional
    public Facultad insert(Facultad facultad) {
        Facultad result=null;
        
        try
        {            
            // merge returns the managed copy; an argument with an existing id overwrites that row.
            result=this.entityManager.merge(facultad);
        
        } catch (Exception exception)
        {
            System.out.println(exception.getMessage());
        }
        
        return result;
    }

    @Override
    @Transactional
    public Facultad update(Facultad facultad) {
        Facultad result=null;
        
        try 
        {
            //Metodo que obtiene objeto y lo actualiza con los atributos, previo a ello verifica que cada atributo no sea nulo
                     
            Facultad nuevo=get(facultad.getId());

            // Only non-null codigo and nombre are copied, so a partial object leaves other stored
            // values unchanged.
            if (facultad.getCodigo()!= null)
                nuevo.setCodigo(facultad.getCodigo());
            if (facultad.getNombre()!= null)
                nuevo.setNombre(facultad.getNombre());
       
            result=this.entityManager.merge(nuevo);
            
        } catch (Exception exception)
        {
            System.out.println(exception.getMessage());
        }
        
        return result;
    }

    @Override
    @Transactional
    public List<Facultad> listBySinCoordinador() {
        List<Facultad> list = new ArrayList<>();
        List<Facultad> todas = null;
        List<Persona> coordis = null;
        
        try 
        {
            // If getAll failed it returned null, so todas.size() throws into the catch and an
            // empty list is returned.
            todas=this.getAll();
            
            for(int i = 0; i < todas.size(); i++){
                // One query per faculty, kept only if no Persona with rolPSP 4 references it;
                // faculties 1 and 2, where only 2 has one, give [1].
                String hql="from Persona p where p.rolPSP = 4 and p.facultad = " + 
                    todas.get(i).getId();
                coordis =
                    entityManager.createQuery(hql).getResultList();
                if(coordis.size() == 0){
                    list.add(todas.get(i));
                }
            }
            return list;           
           
        } catch (Exception ex) 
        {
            System.out.println(ex.getMessage());
        }
        return list;
    }

    @Override
    @Transactional
    public List<Persona> listCoordinadores(Facultad facultad) { 
        List<Persona> result=null;
        
        try
        {
            // Uses the same role value 4 as listBySinCoordinador, so both agree on who counts as a
            // coordinator; null on failure.
            String hql="from Persona as p where p.rolPSP = 4 and p.facultad = "+facultad.getId();            
            result=entityManager.createQuery(hql).getResultList();

        } catch (Exception exception) 
        {
            System.out.println(exception.getMessage());
        }
        
        return result;
    }

    @Override
    @Transactional
    public Requisito agregarRequisito(Facultad facultad, Requisito requisito) 
    {        
        Requisito result=null;
        
        try 
        {
            // The Requisito is reloaded by id so only its facultad changes; an unknown id leaves
            // nuevo null and returns null.
            Requisito nuevo=entityManager.find(Requisito.class, requisito.getId());
            nuevo.setFacultad(facultad);
            result=entityManager.merge(nuevo);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
}
