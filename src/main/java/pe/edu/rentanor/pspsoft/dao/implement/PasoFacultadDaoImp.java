/*
 * Reads and writes PasoFacultad rows through an injected JPA EntityManager, and every public
 * method runs inside a transaction. Each method catches any exception, prints its message to
 * standard output and returns null instead of throwing, so callers must treat null as both "not
 * found" and "failed". update relies on get to reload the stored row before copying fields onto
 * it.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.PasoFacultadDao;
import pe.edu.rentanor.pspsoft.model.PasoFacultad;

@Transactional
@Repository
public class PasoFacultadDaoImp implements PasoFacultadDao{

    /**
     * Transaction-scoped persistence context shared by all methods, so the entity that update
     * loads through get is still managed when it is merged.
     */
    @PersistenceContext
    private EntityManager entityManager;
    @Transactional
    public List<PasoFacultad> getAll(){
        List<PasoFacultad> list = null;

        try {
            String hql = "from PasoFacultad as pf";
            list = entityManager.createQuery(hql).getResultList();
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }
    @Transactional
    public PasoFacultad get(int id){
        PasoFacultad result =  null;

        try {
            result = entityManager.find(PasoFacultad.class, id);
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
    @Transactional
    public PasoFacultad insert(PasoFacultad pasoFacultad){
        PasoFacultad result = null;

        try{
            // merge returns a managed copy while the argument stays detached, so callers should
            // keep using the returned instance.
            result = entityManager.merge(pasoFacultad);
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }

        return result;
    }
    @Transactional
    public PasoFacultad update(PasoFacultad pasoFacultad){
        PasoFacultad result = null;

        try{
            // All four fields are copied even when null, so a null in the request clears that
            // column; if no row has this id, get returns null, the first setter throws and the
            // method returns null.
            PasoFacultad nuevo = get(pasoFacultad.getId());

            nuevo.setDescripcion(pasoFacultad.getDescripcion());
            nuevo.setFacultad(pasoFacultad.getFacultad());
            nuevo.setNombre(pasoFacultad.getNombre());
            nuevo.setNumero(pasoFacultad.getNumero());
            result = entityManager.merge(nuevo);
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }

        return result;
    }
    @Transactional
    public List<PasoFacultad> listByNumeroPaso(int numeroPaso){
        List<PasoFacultad> list = null;
        try {
            // An empty list means no step has that number, while null means the query failed.
            String hql = "from PasoFacultad as pf where pf.numero = " + numeroPaso;
            list = entityManager.createQuery(hql).getResultList();
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }
}
